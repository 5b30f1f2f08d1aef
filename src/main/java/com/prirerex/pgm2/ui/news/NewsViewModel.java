/*
 * Loads the news list and single news details through DataManager and reports them to the screen.
 * Each request runs on the io scheduler, delivers on the ui scheduler and is added to
 * getCompositeDisposable(). The list goes straight to the navigator. A detail is published through
 * the newsDetail LiveData, after an extra file-token request when it has a video. The loading flag
 * stays on until the last step finishes.
 */
package com.prirerex.pgm2.ui.news;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.pgm2.data.DataManager;
import com.prirerex.pgm2.ui.base.BaseViewModel;
import com.prirerex.pgm2.ui.base.model.FileTokenBody;
import com.prirerex.pgm2.ui.base.model.NewsDetail;
import com.prirerex.pgm2.ui.base.model.NewsMedia;
import com.prirerex.pgm2.utils.DateHelper;
import com.prirerex.pgm2.utils.rx.SchedulerProvider;

public class NewsViewModel extends BaseViewModel<NewsNavigator> {

    private MutableLiveData<NewsDetail> newsDetail = new MutableLiveData<>();

    public NewsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void callGetNews() {
        // Today's date is passed for both date arguments, and any error goes to the navigator
        // unchanged.
        getCompositeDisposable().add(getDataManager()
                .callGetNewsList(DateHelper.getCurrentDate(), DateHelper.getCurrentDate(), 0, 99999)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(rs -> {
                    getNavigator().setNewsList(rs.getList());
                }, e -> {
                    getNavigator().handleError(e);
                })
        );
    }

    public void callGetNewsDetail(String newsId) {
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().callGetNewsDetail(newsId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(rs -> {
                    NewsDetail newsDetail = rs.getData();

                    boolean isNeedFileToken = false;
                    if (newsDetail != null) {
                        // Only the first video upload is handled. When one is present, publishing
                        // moves to callGetFileToken, which also clears the loading flag.
                        if (newsDetail.getResponseVideoUpload().size() > 0) {
                            callGetFileToken(newsDetail.getResponseVideoUpload().get(0).getFileUrl(), newsDetail);
                            isNeedFileToken = true;
                        }
                    }

                    // A null detail also takes this branch and is posted as null.
                    if (!isNeedFileToken) {
                        setIsLoading(false);
                        this.newsDetail.postValue(newsDetail);
                    }

                }, e -> {
                    setIsLoading(false);
                    getNavigator().handleError(e);
                })
        );
    }

    public void callGetFileToken(String fileUrl, NewsDetail newsDetail) {
        FileTokenBody tokenBody = new FileTokenBody(fileUrl);

        getCompositeDisposable().add(getDataManager().callGetFileToken(tokenBody)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(rs -> {
                    setIsLoading(false);

                    // The video address is a fixed base path followed by the token string from the
                    // response.
                    String videoUrl = "https://files.example/Master/File/V2/api/FileToken/DownloadStream/".concat(rs.getResult());

                    // The media object is changed in place, so the NewsDetail posted below carries
                    // the new video URL.
                    NewsMedia media = newsDetail.getResponseVideoUpload().get(0);
                    media.setVideoUrl(videoUrl);

                    this.newsDetail.postValue(newsDetail);
                }, e -> {
                    setIsLoading(false);
                    getNavigator().handleError(e);
                })
        );
    }

    public void callGetFileDownloadStream(String downloadStream) {
        setIsLoading(true);

        getCompositeDisposable().add(getDataManager().callGetFileDownloadStream(downloadStream)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(rs -> {
                    // The response body is ignored; only the loading flag changes.
                    setIsLoading(false);

                }, e -> {
                    setIsLoading(false);
                    getNavigator().handleError(e);
                })
        );
    }

    public MutableLiveData<NewsDetail> getNewsDetail() {
        return newsDetail;
    }
}
