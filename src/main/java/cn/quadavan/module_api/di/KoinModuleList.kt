/*
 * Builds the dependency graph in three layers: one network client, sixteen repositories that each
 * take that client through get(), and sixteen ViewModel definitions that each take their
 * repository through get(). Koin matches each get() by the parameter type the constructor asks
 * for, so the chain runs client to repository to ViewModel. A new feature needs both a single line
 * and a viewModel line here, or its get() finds no definition when a screen first asks for it.
 */
package cn.quadavan.module_api.di

import cn.quadavan.library_http.ApiClient
import cn.quadavan.module_api.mvvm.ad.AdRepository
import cn.quadavan.module_api.mvvm.ad.AdViewModel
import cn.quadavan.module_api.mvvm.bus.BusRepository
import cn.quadavan.module_api.mvvm.bus.BusViewModel
import cn.quadavan.module_api.mvvm.candidate.CandidateRepository
import cn.quadavan.module_api.mvvm.candidate.CandidateViewModel
import cn.quadavan.module_api.mvvm.charter.CharterRepository
import cn.quadavan.module_api.mvvm.charter.CharterViewModel
import cn.quadavan.module_api.mvvm.coupon.CouponRepository
import cn.quadavan.module_api.mvvm.coupon.CouponViewModel
import cn.quadavan.module_api.mvvm.digital.DigitalRepository
import cn.quadavan.module_api.mvvm.digital.DigitalViewModel
import cn.quadavan.module_api.mvvm.express.ExpressRepository
import cn.quadavan.module_api.mvvm.express.ExpressViewModel
import cn.quadavan.module_api.mvvm.home.HomeRepository
import cn.quadavan.module_api.mvvm.home.HomeViewModel
import cn.quadavan.module_api.mvvm.invoice.InvoiceRepository
import cn.quadavan.module_api.mvvm.invoice.InvoiceViewModel
import cn.quadavan.module_api.mvvm.login.LoginRepository
import cn.quadavan.module_api.mvvm.login.LoginViewModel
import cn.quadavan.module_api.mvvm.map.MapRepository
import cn.quadavan.module_api.mvvm.map.MapViewModel
import cn.quadavan.module_api.mvvm.mine.MineRepository
import cn.quadavan.module_api.mvvm.mine.MineViewModel
import cn.quadavan.module_api.mvvm.order.OrderRepository
import cn.quadavan.module_api.mvvm.order.OrderViewModel
import cn.quadavan.module_api.mvvm.pay.PayRepository
import cn.quadavan.module_api.mvvm.pay.PayViewModel
import cn.quadavan.module_api.mvvm.popularize.PopularizeRepository
import cn.quadavan.module_api.mvvm.popularize.PopularizeViewModel
import cn.quadavan.module_api.mvvm.travel.TravelRepository
import cn.quadavan.module_api.mvvm.travel.TravelViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The Koin modules the application starts with: the ApiService, one repository per ViewModel
 * and every ViewModel in module_api/mvvm, so that getViewModel() works on every screen.
 */
object KoinModuleList {

    private val httpModule = module {
        // single keeps one instance for the whole Koin container, so ApiClient.create() runs once,
        // at the first get() that needs it, and every repository holds that same client.
        single { ApiClient.create() }
    }

    private val repositoryModule = module {
        // Each get() here resolves to the client defined in httpModule; definitions are looked up
        // when first needed, so the order of the modules in the list does not matter for this
        // reference.
        single { LoginRepository(get()) }
        single { HomeRepository(get()) }
        single { AdRepository(get()) }
        single { BusRepository(get()) }
        single { CandidateRepository(get()) }
        single { CharterRepository(get()) }
        single { CouponRepository(get()) }
        single { DigitalRepository(get()) }
        single { ExpressRepository(get()) }
        single { InvoiceRepository(get()) }
        single { MapRepository(get()) }
        single { MineRepository(get()) }
        single { OrderRepository(get()) }
        single { PayRepository(get()) }
        single { PopularizeRepository(get()) }
        single { TravelRepository(get()) }
    }

    private val viewModelModule = module {
        // viewModel definitions are created through Android's ViewModelProvider, so a screen keeps
        // one instance per owner across configuration changes, while the repository inside it
        // stays the shared single.
        viewModel { LoginViewModel(get()) }
        viewModel { HomeViewModel(get()) }
        viewModel { AdViewModel(get()) }
        viewModel { BusViewModel(get()) }
        viewModel { CandidateViewModel(get()) }
        viewModel { CharterViewModel(get()) }
        viewModel { CouponViewModel(get()) }
        viewModel { DigitalViewModel(get()) }
        viewModel { ExpressViewModel(get()) }
        viewModel { InvoiceViewModel(get()) }
        viewModel { MapViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { OrderViewModel(get()) }
        viewModel { PayViewModel(get()) }
        viewModel { PopularizeViewModel(get()) }
        viewModel { TravelViewModel(get()) }
    }

    /**
     * All three modules must be loaded together; leaving one out breaks the layers that depend on
     * it, and Koin reports that only when a definition is first requested.
     */
    val modules = listOf(httpModule, repositoryModule, viewModelModule)
}
