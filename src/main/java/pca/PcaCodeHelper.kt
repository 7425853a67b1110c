package pca

typealias PcaCodeHelper = area.PcaCodeHelper
