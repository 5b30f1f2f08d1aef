/*
 * Callbacks that NewsViewModel uses to send results and errors back to the screen; NewsFragment
 * implements them.
 */
package com.prirerex.pgm2.ui.news;

import com.prirerex.pgm2.ui.base.model.NewsGroup;

import java.util.List;

public interface NewsNavigator {
    void handleError(Throwable error);

    void handleShowDialog(Object object);

    void openActivity(Class<?> cls);

    void setNewsList(List<NewsGroup> list);
}
