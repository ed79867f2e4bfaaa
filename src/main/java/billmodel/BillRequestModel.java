/*
 * The request model behind the gold-bean bill screens: BeanBillPresenter and the bean bill
 * fragments take its default parameters and send their bill list and bill type GET requests
 * through it. Everything they call is BaseMvpModel's; the model adds no calls of its own.
 */
package billmodel;

import com.pelridor.xchat_core.manager.BaseMvpModel;

public final class BillRequestModel extends BaseMvpModel {
}
