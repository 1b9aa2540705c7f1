package unicorn

import com.qiyukf.unicorn.api.UnicornImageLoader

/** The image loader handed to the Qiyu SDK with its configuration; the chat loads pictures with it. */
class UnicornOptions : UnicornImageLoader
