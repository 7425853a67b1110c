// Replacement of the picture picker's settings; the system picker honours maxSelectNum.
package picker

class PickerConfig(
    val enableCamera: Boolean,
    val maxSelectNum: Int,
    val enableCrop: Boolean,
    val compress: Boolean,
    val previewImage: Boolean,
    val showGif: Boolean,
)
