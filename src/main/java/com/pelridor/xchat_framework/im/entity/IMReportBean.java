/*
 * A room socket reply as the request callbacks see it: wraps the reply JSON and reads its
 * "res_data" into a ReportData, or none when the reply (or its res_data) is missing.
 */
package com.pelridor.xchat_framework.im.entity;

import com.pelridor.xchat_framework.im.constants.IMKey;
import com.pelridor.xchat_framework.util.util.json.Json;

public class IMReportBean {
    private final ReportData reportData;

    public IMReportBean(Json json) {
        Json resData = json == null ? null : json.json(IMKey.res_data);
        reportData = resData == null ? null : new ReportData(resData);
    }

    public ReportData getReportData() {
        return reportData;
    }
}
