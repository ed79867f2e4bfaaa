/*
 * The Google Play product of a purchase that was started: its title, product id (sku), the
 * product's full JSON, price in micros (4.99 is 4990000), description, currency code and product
 * type. The wallet screen keeps it as the current order and reports it when the purchase is done.
 */
package billing

class ChargeOrder(
    val title: String,
    val sku: String,
    val skuDetail: String?,
    val priceMicros: Long,
    val productName: String?,
    val currencyCode: String?,
    val type: String?
)
