/*
 * Marks a screen that receives the billing manager's callbacks (setup, purchase flow, consume and
 * acknowledge results); it is the manager's updates listener.
 */
package app.billing

interface BillingCallback : BillingManagerDelegate
