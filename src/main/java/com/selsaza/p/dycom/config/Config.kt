package com.selsaza.p.dycom.config

/** Address of the server's API entry (do/op in the query); trans calls name their method in the body. */
const val API_URL = "http://app.example/freeRead/app/index.php?c=entry&m=hf_special_car&i=8"

/** Entry of the "trans" calls: a JSON body whose methodName picks the call. */
const val TRANS_URL = "$API_URL&do=api_trans"
