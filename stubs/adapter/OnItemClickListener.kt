// Replacement of the list library's item click listener.
package adapter

import android.view.View

interface OnItemClickListener<in T> {
    fun onItemClick(itemView: View, view: View, t: T)
}
