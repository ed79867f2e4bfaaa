/*
 * The online face (room emoji) set that the start-up init info carries: json is the face list
 * as text, which InitModel hands to the face core to parse.
 */
package com.pelridor.xchat_core.initial;

import java.io.Serializable;

public class FaceComponent implements Serializable {
    private String json;

    public String getJson() { return json; }

    public void setJson(String json) { this.json = json; }
}
