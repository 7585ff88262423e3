/*
 * Gson-filled banner item with a picture url, a target url and a name.
 */
package cn.lanvenex.app.work.model;

public class BannerBean {

    private String pic;
    private String url;
    private String name;

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
