/*
 * The screen a BillingManager reports its billing results to (the manager holds it weakly as its
 * updates listener). The results themselves go to the wallet screen's own methods, so the type
 * only marks which screens may be handed to the manager.
 */
package app.billing

interface BillingManagerDelegate
