// Stand-in for the base library's page launcher: opens a fragment in FragmentContainerActivity,
// with the builder's extras as the fragment's arguments.
package com.ahzy.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class IntentBuilder private constructor(private val context: Context, private val fragment: Fragment?) {
    constructor(fragment: Fragment) : this(fragment.requireContext(), fragment)
    constructor(context: Context) : this(context, null)

    private val extras = Bundle()

    fun putExtra(key: String, value: Any?) = apply { extras.putAll(bundleOf(key to value)) }

    companion object {
        fun startFragment(builder: IntentBuilder, fragmentClass: Class<out Fragment>) {
            val intent = Intent(builder.context, FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.FRAGMENT, fragmentClass.name)
                .putExtras(builder.extras)
            builder.fragment?.startActivity(intent) ?: builder.context.startActivity(intent)
        }
    }
}

/** Shows the fragment that IntentBuilder names, its extras as the fragment's arguments. */
class FragmentContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }

    companion object {
        const val FRAGMENT = "fragment"
    }
}
