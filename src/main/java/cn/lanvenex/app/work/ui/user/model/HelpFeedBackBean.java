/*
 * Holds the read-only ID and title of one list item, built by the request in
 * HelpFeedBackPresenter, which asks for HelpFeedBackBean[].
 */
package cn.lanvenex.app.work.ui.user.model;

/** *Description:文章列表项(帮助、新闻),也用于消息列表 */
public class HelpFeedBackBean {

  private String ID;
  private String title;

  public String getID() {
    return ID;
  }

  public String getTitle() {
    return title;
  }
}
