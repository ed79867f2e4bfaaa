/*
 * The model InvitationPresenter sends its invitation requests through (bonus list, invited people,
 * code check, the user's invitation info): the shared default parameters and GET/POST of
 * BaseMvpModel.
 */
package model

import com.pelridor.xchat_core.manager.BaseMvpModel

class InvitationModel : BaseMvpModel()
