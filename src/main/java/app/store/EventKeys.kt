/*
 * String keys that name app events; senders and receivers must share the same constant.
 */
package app.store

/**
 * 类描述：事件 KEY
 *
 */
object EventKeys {
    /** 再次购买设计 */
    const val BUY_DESIGN_AGAIN = "buy_design_again"

    const val EVENT_REGISTER_CODE = "event_register_code"


}
