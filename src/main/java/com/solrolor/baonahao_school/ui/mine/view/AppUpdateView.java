/*
 * A presenter drives an update through this contract. It pushes download events, busy state,
 * version info with a force flag, errors and progress text, and it can request an install or show
 * a URL. It also reads the view's DownModel.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao.school.dao.AppVersion;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.tools.download.DownEvent;
import com.solrolor.www.lib.tools.download.DownModel;

public interface AppUpdateView extends MvpView {

  void showDownloadTask(DownEvent event);

  void showUpdating(boolean status);

  void showVersion(boolean force,AppVersion version);

  void showUpdateError(String message);

  void showProgressText(String text);

  void installUpdate();

  void showUrl(String url);

  DownModel getDownModel();
}
