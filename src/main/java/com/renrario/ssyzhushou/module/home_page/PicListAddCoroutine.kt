package com.renrario.ssyzhushou.module.home_page

/**
 * 添加图片列表
 * @param picList 要添加的图片列表
 * @receiver 首页
 * @return 每张图片的添加结果
 */
suspend fun HomePageFragment.addPicList(picList: List<String>): List<Boolean> {
    // The result matches picList in order and size. Each entry is what selectedPics.add returned,
    // and empty input gives an empty list.
    return picList.map {
        viewModel.selectedPics.add(it)
    }
}
