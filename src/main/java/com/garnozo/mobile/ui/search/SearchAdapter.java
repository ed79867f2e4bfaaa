/*
 * Binds room search results to list rows and records the current query in search history when a
 * result is handled. convert fills in the avatar, name, formatted id and a status badge.
 * handleRoomClick opens the user's profile, then updates the shared history Json on the owning
 * SearchActivity, persists it and asks the activity to redraw the tags.
 */
package com.garnozo.mobile.ui.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.utils.UserHelper;
import com.qualerix.androidx.widget.DrawableTextView;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.Locale;

import room.face.adapter.ActionClickListener;
import app.util.UserInfoNavigator;
import prefs.SpUtils;

public class SearchAdapter extends BaseQuickAdapter<HomeRoom, BaseViewHolder> {

    /**
     * Set by SearchActivity. While it is null, handling a row still opens the profile but skips
     * the history update.
     */
    public SearchActivity activity;

    public SearchAdapter() {
        super(R.layout.list_item_search);
    }

    @Override
    public final void convert(BaseViewHolder helper, HomeRoom item) {
        RoomInfo info = item;
        ImageView avatar = helper.getView(R.id.avatar);
        DrawableTextView roomType = helper.getView(R.id.room_type);
        UserHelper.loadAvatar(avatar.getContext(), info.getAvatar(), avatar, true);
        // The type-3 check comes first, so a valid room of type 3 shows the in-room label even if
        // it is also a video room; invalid rooms always hide the badge.
        if (info.isValid() && info.getType() == 3) {
            roomType.setVisibility(View.VISIBLE);
            roomType.setText(mContext.getResources().getString(R.string.in_room));
        } else if (info.isValid() && info.isVideoRoom()) {
            roomType.setVisibility(View.VISIBLE);
            roomType.setText(mContext.getResources().getString(R.string.on_live));
        } else {
            roomType.setVisibility(View.GONE);
        }
        helper.getView(R.id.room_type).setOnClickListener(new SearchRoomClickHandler(11, this, item));
        // The id text is formatted with Locale.US, so its digits do not follow the device locale.
        helper.setText(R.id.user_name, info.getNick())
                .setText(R.id.erban_no, String.format(Locale.US, mContext.getResources().getString(R.string.me_user_id), info.getErbanNo()))
                .setOnClickListener(R.id.container, new ActionClickListener(this, 2, item, helper));
    }

    public static void handleRoomClick(SearchAdapter adapter, HomeRoom item, BaseViewHolder helper) {
        UserInfoNavigator.open(item.getUid(), adapter.mContext);
        SearchActivity activity = adapter.activity;
        if (activity != null) {
            int position = helper.getAdapterPosition();
            String text = activity.searchEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                if (activity.searchHistory == null) {
                    activity.searchHistory = Json.parse(SpUtils.get("", "search_history"));
                }
                // Keep at most ten history entries by dropping the oldest one
                String[] names = activity.searchHistory.key_names();
                // names[0] is taken as the oldest because refreshSearchHistory reverses the key
                // order for display. Example: with ten keys, the first is removed before the new
                // text is set, which leaves ten when the text is new.
                if (names.length > 9) {
                    activity.searchHistory.remove(names[0]);
                }
                activity.searchHistory.set(text, "");
                SpUtils.put("search_history", activity.searchHistory.toString());
                activity.refreshSearchHistory();
            }
        }
    }
}
