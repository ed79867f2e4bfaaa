/*
 * One payment made through a store channel, as the wallet hands it to the backend's order check:
 * the channel's purchase record with the signed purchase data and its signature.
 */
package pay

class PayChannel(val purchase: Purchase) {

    class Purchase(val signatureData: String, val signature: String)
}
