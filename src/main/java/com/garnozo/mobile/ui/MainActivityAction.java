/*
 * Runs one of four MainActivity actions as a no-argument callback, chosen by actionId. Case 0
 * opens the login screen. Case 1 inflates and returns the main layout binding, and it is the only
 * case that does not return the shared unit constant. Case 2 shows a progress dialog and asks the
 * presenter to claim the VIP sign-in reward. Any other id starts DaemonService, which is how
 * MainIdleHandler uses id 3.
 */
package com.garnozo.mobile.ui;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;

import app.binding.MainActivityBinding;
import app.function.Function0;
import com.alibaba.fastjson2.reader.q_2;
import com.garnozo.mobile.presenter.home.MainPresenter;
import com.garnozo.mobile.presenter.rankinglist.RankingActionRouter;
import com.garnozo.mobile.service.DaemonService;
import com.garnozo.mobile.ui.login.activity.LoginActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelridor.erban.libcommon.exception.StartServiceOnBackgroundException;

import rx.UserInfoSingle;

import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class MainActivityAction implements Function0
{
    public final int actionId;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainActivity mainActivity = activity;
        int defaultPosition;
        switch (actionId)
        {
            case 0:
                defaultPosition = MainActivity.defaultPosition;
                Intent intent = new Intent(mainActivity, LoginActivity.class);
                mainActivity.startActivity(intent);

                break;
            case 1:
                defaultPosition = MainActivity.defaultPosition;
                LayoutInflater inflater = mainActivity.getLayoutInflater();
                MainActivityBinding mainActivityBinding = MainActivityBinding.inflate(inflater);
            return mainActivityBinding;
            case 2:
                defaultPosition = MainActivity.defaultPosition;
                    mainActivity.getDialogManager().showProgressDialog();

                    // The success and error consumers are built from separate RankingActionRouter
                    // instances, and both are wrapped in LambdaAdapter before subscribing.
                    UserInfoSingle<Boolean> single = ((MainPresenter)mainActivity.getMvpPresenter()).postSignInVipReward();
                    RankingActionRouter newIssuePrivateHostInvoker = new RankingActionRouter(21);
                    LambdaAdapter LambdaAdapter = new LambdaAdapter(newIssuePrivateHostInvoker, 13);
                    RankingActionRouter newIssuePrivateHostInvoker2 = new RankingActionRouter(22);
                    LambdaAdapter onError = new LambdaAdapter(newIssuePrivateHostInvoker2, 14);
                    ConsumerSingleObserver<Boolean> disposable = new ConsumerSingleObserver(LambdaAdapter, onError);
                    single.subscribe(disposable);
                    // The observer is handed to the activity's addDisposable so the subscription
                    // is tracked alongside the activity.
                    mainActivity.addDisposable(disposable);

                    break;
                default:
                    defaultPosition = MainActivity.defaultPosition;
                    long[] vibratePattern = DaemonService.vibratePattern;
                    Intent serviceIntent = new Intent(activity, DaemonService.class);

                    // If starting the service throws, for example while the app is in the
                    // background, the exception is wrapped in StartServiceOnBackgroundException
                    // and reported instead of crashing.
                    try {
                        if (Build.VERSION.SDK_INT >= 31) {
                            q_2.o(activity, serviceIntent);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            q_2.o(activity, serviceIntent);
                        } else {
                            activity.startService(serviceIntent);
                        }
                    } catch (Exception e) {
                        StartServiceOnBackgroundException exception = new StartServiceOnBackgroundException("DaemonService --> 在后台中，异常启动前台通知，导致该异常" + e, null, 2, null);
                        CrashReport.postCatchedException(exception);
                    }
            }
        return unit;
    }
}
