/*
 * Marks a screen that takes the purchases the billing manager delivers (PurchasesUpdateTask hands
 * each one to the screen's order check).
 */
package app.billing

interface PurchaseListener
