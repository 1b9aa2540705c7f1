package cn.quadavan.customer.ui.intercity.express

import com.annimon.stream.Stream
import com.annimon.stream.function.Function

internal object AddressKeyFunction : Function<String, Stream<String>> {

    /** The keys selectAddress writes for one side ("start_" or "end_"). */
    override fun apply(pre: String): Stream<String> =
        Stream.of(pre + "address_id", pre + "address", pre + "user_name", pre + "user_mobile")
}
