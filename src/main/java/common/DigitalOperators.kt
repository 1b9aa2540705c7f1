package common

import cn.quadavan.customer.R
import cn.quadavan.module_home.bean.DateTime
import cn.quadavan.module_home.util.DateTimeUtils

/** The digital RMB operators (the banks that run the wallets), by their operator id. */
private val operatorNames = mapOf(
    "C1010211000012" to "工商银行", "C1010311000014" to "农业银行", "C1010411000013" to "中国银行",
    "C1010511000015" to "建设银行", "C1030131000013" to "交通银行", "C1040311000017" to "邮储银行",
    "C1040611000018" to "网商银行", "C1040511000016" to "微众银行"
)

/** An operator's name; the id itself for one not known. */
fun getOperatorName(operatorId: String): String = operatorNames[operatorId] ?: operatorId

/** An operator's icon (one plain placeholder picture for all of them). */
fun getOperatorIcon(operatorId: String): Int = R.mipmap.icon_digital_wallet_operator

/** The [count] most recent months, this month first. */
fun getRecentMonths(count: Int): List<DateTime> = DateTimeUtils.getDateTimes(0).take(count)
