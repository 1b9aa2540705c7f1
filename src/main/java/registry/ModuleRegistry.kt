package registry

/**
 * 模块注册表: the init classes of the modules, by name, in the order they are set up. The
 * application runs each one's onInitAhead when it is created; the welcome screen runs each one's
 * onInitAfter once the privacy terms are agreed and the key config is loaded. The common module
 * comes first, since it sets up the router and the store the others use.
 */
class ModuleRegistry private constructor() {

    val moduleClassNames: List<String> = listOf(
        "cn.quadavan.library_common.module.ModuleInit",
        "cn.quadavan.module_home.module.HomeModuleInit",
        "cn.quadavan.module_login.module.LoginModuleInit"
    )

    val moduleNames: List<String> get() = moduleClassNames

    companion object {
        val instance = ModuleRegistry()
    }
}
