/*
 * Requests one page of articles of one type and passes the view either a list or an error.
 */
package cn.lanvenex.app.work.ui.user.presenter;

import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.work.ui.user.model.HelpFeedBackBean;
import cn.lanvenex.app.work.ui.user.view.HelpFeedBackView;

import java.util.Arrays;

/** *Description:按类型分页获取文章列表(帮助与反馈、新闻) */
public class HelpFeedBackPresenter extends BasePresenter<HelpFeedBackView> {

  public void getData(int pageIndex, int type) {
    // The success lambda calls getView() when the reply arrives, whereas the failure method
    // reference binds the view now, when the request is built.
    request("GET", "article/list", HelpFeedBackBean[].class,
        list -> getView().showHelpFeedBackList(Arrays.asList(list)),
        getView()::showRequestError, "type", type, "page", pageIndex);
  }
}
