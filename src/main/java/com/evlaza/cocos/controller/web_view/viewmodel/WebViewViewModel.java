package com.evlaza.cocos.controller.web_view.viewmodel;

import android.content.Context;
import android.net.Uri;

import c.a.c1.b_2;
import c.a.l;
import c.a.s0.e.a_2;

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
    // Kept after the assignments because getBus() returns mBus, which is null until it is set
    // above.
    registerEventBus();
  }

  public l<List<Uri>> compressImage(List<String> paths) {
    return l.m(paths)
        .a(b_2.b())
        .v(list -> Luban.with(mContext).ignoreBy(100).load(list).get())
        .v(fileList -> {
          List<Uri> uriList = new ArrayList<>(fileList.size());
          for (File file : fileList) {
            uriList.add(Uri.fromFile(file));
          }
          return uriList;
        })
        .a(a_2.a());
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
