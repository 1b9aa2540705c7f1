package cn.quadavan.library_common.updater.provider

import androidx.core.content.FileProvider

/**
 * App自带升级器提供的文件提供者
 */
class AppUpdaterFileProvider : FileProvider()
