/*
 * Puts the home tab fragment into the activity's content view on launch.
 */
package com.renrario.ssyzhushou

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renrario.ssyzhushou.module.home_page.HomePageTabFragment

/** The launcher: shows the home tab page. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, HomePageTabFragment()).commitNow()
        }
    }
}
