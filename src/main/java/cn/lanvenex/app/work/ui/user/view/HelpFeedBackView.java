/*
 * Callbacks that the article list screen gets from HelpFeedBackPresenter: either a page of items
 * or an error message.
 */
package cn.lanvenex.app.work.ui.user.view;

import cn.lanvenex.app.common.base.BaseView;
import cn.lanvenex.app.work.ui.user.model.HelpFeedBackBean;

import java.util.List;

public interface HelpFeedBackView extends BaseView {

  void showHelpFeedBackList(List<HelpFeedBackBean> list);

  void showRequestError(String msg);
}
