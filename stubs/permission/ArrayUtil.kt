// Replacement of the permission helper's other package: the same checker, and array to list.
package permission

typealias PermissionChecker = permissions.PermissionChecker

object ArrayUtil {
    fun <T> toList(array: Array<T>): List<T> = array.toList()
}
