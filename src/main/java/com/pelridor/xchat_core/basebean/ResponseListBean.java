/*
 * A paged list reply from the backend: the rows of one page under "list" (sign records, room
 * tops, dress items ...), typed by the caller.
 */
package com.pelridor.xchat_core.basebean;

import java.util.List;

public class ResponseListBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
