/*
 * Compresses image files off the main thread and delivers their file Uris on the main thread. The
 * constructor stores the injected bus before registering, and getBus hands that same bus to the
 * base class.
 */
package com.evlaza.cocos.controller.web_view.viewmodel;

import android.content.Context;
import android.net.Uri;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.user_info.UserRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class WebViewViewModel extends BaseViewModel {

  @Inject
  public WebViewViewModel(EventBus bus, UserRepository userRepository, Context context, Gson gson) {
    mBus = bus;
    mUserRepository = userRepository;
    mContext = context;
    mGson = gson;
    // Runs last, so anything the base class reads through getBus already sees mBus set.
    registerEventBus();
  }

  public Flowable<List<Uri>> compressImage(List<String> paths) {
    // Nothing runs until subscription. The blocking Luban get() and the Uri loop both run on the
    // io scheduler, and an exception thrown there reaches the subscriber as onError.
    return Flowable.just(paths)
        .observeOn(Schedulers.io())
        .map(list -> Luban.with(mContext).ignoreBy(100).load(list).get())
        .map(fileList -> {
          // Holds one Uri per compressed file, in the same order as the files.
          List<Uri> uriList = new ArrayList<>(fileList.size());
          for (File file : fileList) {
            uriList.add(Uri.fromFile(file));
          }
          return uriList;
        })
        .observeOn(AndroidSchedulers.mainThread());
  }

  private final Context mContext;
  private final Gson mGson;
  private final EventBus mBus;
  private final UserRepository mUserRepository;

  @Override
  protected EventBus getBus() {
    return mBus;
  }
}
