/*
 * Handles IME actions for two kinds of target, chosen by the actionId field: the chat input view
 * or the PK search dialog. For the dialog, a search action starts the refresh indicator and sends
 * the typed keyword with the current room's id through the presenter's model to the search
 * endpoint. It then hides the soft keyboard.
 */
package app.room.events;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.garnozo.mobile.room.dialog.pk.PkPreparedStartSearchDialog;
import com.garnozo.mobile.room.model.RoomDefaultsModel;
import com.garnozo.mobile.room.presenter.PkViewPresenter;
import com.garnozo.mobile.room.presenter.PkSearchRoomsCallback;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;

import java.util.Map;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int actionId;

    public SearchEditorListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent ev) {
        // The field this.actionId picks the target type, while the parameter actionId is the IME
        // action the editor reported.
        switch (this.actionId) {
            case 0:
                InputMsgView.onEditorAction((InputMsgView) target, actionId);
                // Returning true marks every action as consumed for the input view.
                return true;
            default:
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    PkPreparedStartSearchDialog dlg = (PkPreparedStartSearchDialog) target;
                    dlg.refreshLayout.setRefreshing(true);
                    PkViewPresenter presenter = (PkViewPresenter) dlg.presenterProxy.getPresenter();
                    AppCompatEditText editText = dlg.getSearchInput();
                    Editable text;
                    String keyword;
                    // A missing field, a null Editable or a null string all fall back to an empty
                    // keyword, so the request still goes out.
                    if (editText == null || (text = editText.getText()) == null || (keyword = text.toString()) == null) {
                        keyword = "";
                    }
                    RoomDefaultsModel model = presenter.getModel();
                    PkSearchRoomsCallback callback = new PkSearchRoomsCallback(presenter);
                    RoomInfo currentRoomInfo = AvRoomDataManager.get().getCurrentRoomInfo();
                    // With no current room no request is made, but the keyboard is still hidden
                    // below.
                    if (currentRoomInfo != null) {
                        Map<String, String> defaultParams = model.getDefaultParams();
                        defaultParams.put("roomId", String.valueOf(currentRoomInfo.getRoomId()));
                        defaultParams.put("searchText", keyword);
                        // roomType is sent only for audio live rooms; other rooms omit the key.
                        if (currentRoomInfo.isAudioLiveRoom()) {
                            defaultParams.put("roomType", model.defaultType);
                        }
                        model.getRequest(UriProvider.getSearchList(), defaultParams, callback);
                    }
                    View searchInput = dlg.getSearchInput();
                    if (searchInput != null) {
                        Object systemService = dlg.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                        inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                    }
                }
                // Non-search actions return false, so the editor's default handling still runs.
                return actionId == EditorInfo.IME_ACTION_SEARCH ? true : handled;
        }
    }
}
