// Replacement of the list library's untyped item click listener: the typed one for any item.
package listener

interface OnItemClickListener : adapter.OnItemClickListener<Any?>
