// The click binding adapter under its other package name.
package bindingadapter

typealias ClickBindingAdapter = click.ClickBindingAdapter
