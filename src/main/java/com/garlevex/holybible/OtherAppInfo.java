/*
 * Holds one listed app's icon reference, name, description and target URL as public fields with
 * matching getters and setters. The more-apps list reads the fields directly and treats a null or
 * empty icon as no icon.
 */
package com.garlevex.holybible;

public class OtherAppInfo {
	public String Icon;
	public String AppName;
	public String AppDesc;
	public String AppUrl;
	public void setIcon(String Icon) {
        this.Icon = Icon;
    }
    public String getIcon() {
        return Icon;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }
    public String getAppName() {
        return AppName;
    }

    public void setAppDesc(String AppDesc) {
        this.AppDesc = AppDesc;
    }
    public String getAppDesc() {
        return AppDesc;
    }

    public void setAppUrl(String AppUrl) {
        this.AppUrl = AppUrl;
    }
    public String getAppUrl() {
        return AppUrl;
    }
	
}
