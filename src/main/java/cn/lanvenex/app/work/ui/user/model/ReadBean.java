/*
 * Holds one read-only flag, noRead, which stays false unless the parser sets it.
 */
package cn.lanvenex.app.work.ui.user.model;

/** *Description:是否有未读消息 */
public class ReadBean {

  private boolean noRead;

  public boolean isNoRead() {
    return noRead;
  }
}
