/*
 * Round-trips a single rule string under the rule key. parseData assigns it through setRule, so
 * packData writes back exactly what was last parsed or set.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_framework.util.util.json.Json;

public class RoomRuleAttachment extends IMCustomAttachment {
    private String rule;

    public RoomRuleAttachment(int first, int second) {
        super(first, second);
    }

    public String getRule() {
        return rule;
    }

    @Override
    public Json packData() {
        Json json = new Json();
        json.put("rule", rule);
        return json;
    }

    @Override
    public void parseData(Json json) {
        setRule(json.getString("rule"));
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
