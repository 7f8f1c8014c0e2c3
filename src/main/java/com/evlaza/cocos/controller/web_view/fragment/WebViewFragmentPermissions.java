/*
 * Gates three fragment actions behind runtime permissions: reading phone state, picking an image,
 * and picking an image with the camera. Each entry point runs the action at once if every
 * permission in its group is held. Otherwise it asks the fragment to request them under a fixed
 * request code, and the two image paths park the file chooser params in a static pending request.
 * The fragment must forward its permission callback to onRequestPermissionsResult, which matches
 * the code, runs the parked request on grant or tells the fragment of the denial, then clears the
 * slot.
 */
package com.evlaza.cocos.controller.web_view.fragment;

import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class WebViewFragmentPermissions {
  private WebViewFragmentPermissions() {}

  /**
   * The camera group needs storage read/write plus CAMERA. A new pending request replaces any
   * earlier one, so if two requests overlap only the latest params survive.
   */
  static void selectImageWithCamera(@NonNull WebViewFragment fragment,
                                    WebChromeClient.FileChooserParams params) {
    if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), PERMISSIONS_CAMERA_IMAGE_SELECTOR)) {
      // 有权限，则直接调用
      fragment.showImageSelectorWithCamera(params);
    } else {
      // 还未获取权限，则记录参数及请求对应的操作
      pendingCameraImageSelectorRequest = new CameraImageSelectorRequest(fragment, params);
      // 执行 Fragment 的权限请求
      fragment.requestPermissions(PERMISSIONS_CAMERA_IMAGE_SELECTOR, REQUEST_CAMERA_IMAGE_SELECTOR);
    }
  }

  static void selectImage(@NonNull WebViewFragment fragment,
                          WebChromeClient.FileChooserParams params) {
    if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), PERMISSIONS_IMAGE_SELECTOR)) {
      // 有权限，则直接调用
      fragment.showImageSelector(params);
    } else {
      // 还未获取权限，则记录参数及请求对应的操作
      pendingImageSelectorRequest = new ImageSelectorRequest(fragment, params);
      // 执行 Fragment 的权限请求
      fragment.requestPermissions(PERMISSIONS_IMAGE_SELECTOR, REQUEST_SHOW_IMAGE_SELECTOR);
    }
  }

  /**
   * Phone state parks nothing: on grant the callback calls readPhoneState directly, and a denial
   * gets no UI response.
   */
  static void requestReadPhoneState(@NonNull WebViewFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), PERMISSIONS_READ_PHONE_STATE)) {
      // 有权限，则直接调用
      fragment.readPhoneState();
    } else {
      // 执行 Fragment 的权限请求
      fragment.requestPermissions(PERMISSIONS_READ_PHONE_STATE, REQUEST_READ_PHONE_STATE);
    }
  }

  static void onRequestPermissionsResult(@NonNull WebViewFragment fragment, int requestCode,
                                         int[] grantResults) {
    // Request codes 1, 2 and 3 pick the branch. Any other code falls to default and is ignored, so
    // results for other requests made by the fragment pass through untouched.
    switch (requestCode) {
      case REQUEST_READ_PHONE_STATE:
        // verifyPermissions requires every entry in grantResults to be granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // 权限被获取，执行操作
          fragment.readPhoneState();
        }
        break;

      case REQUEST_SHOW_IMAGE_SELECTOR:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // 权限被获取，执行操作
          final GrantableRequest req = WebViewFragmentPermissions.pendingImageSelectorRequest;
          if (req != null) req.grant();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS_IMAGE_SELECTOR)) {
          // 当用户选择了不再提示，权限被拒绝，提示启用权限
          fragment.showNeverAskForImageSelector();
        } else{
          // 权限被拒绝
          fragment.showDeniedForImageSelector();
        }
        // 重置之前的 Fragment 请求
        WebViewFragmentPermissions.pendingImageSelectorRequest = null;
        break;

      case REQUEST_CAMERA_IMAGE_SELECTOR:
        // With storage granted but camera denied, grantResults {GRANTED, GRANTED, DENIED} fails
        // verification, so the camera selector is not opened even though two of the three were
        // granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          // 权限被获取，执行操作
          final GrantableRequest req = WebViewFragmentPermissions.pendingCameraImageSelectorRequest;
          if (req != null) req.grant();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS_CAMERA_IMAGE_SELECTOR)) {
          // 当用户选择了不再提示，权限被拒绝，提示启用权限
          fragment.showNeverAskForImageSelectorWithCamera();
        } else{
          // 权限被拒绝
          fragment.showDeniedForImageSelectorWithCamera();
        }
        // 重置之前的 Fragment 请求
        WebViewFragmentPermissions.pendingCameraImageSelectorRequest = null;
        break;


      default:
        // NOOP
    }
  }

  /**
   * These codes must stay distinct from each other and from any other request code the fragment
   * uses, because the switch dispatches only on the number.
   */
  private static final int REQUEST_READ_PHONE_STATE = 1;

  private static final int REQUEST_SHOW_IMAGE_SELECTOR = 2;

  private static final int REQUEST_CAMERA_IMAGE_SELECTOR = 3;

  private static final String[] PERMISSIONS_READ_PHONE_STATE = {
      android.Manifest.permission.READ_PHONE_STATE
  };

  private static final String[] PERMISSIONS_IMAGE_SELECTOR = {
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
      android.Manifest.permission.READ_EXTERNAL_STORAGE
  };

  private static final String[] PERMISSIONS_CAMERA_IMAGE_SELECTOR = {
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
      android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.CAMERA
  };

  /**
   * The static slots outlive any one fragment instance, but the request objects hold the fragment
   * only weakly, so a destroyed fragment is not kept alive. Each flow has one slot, so it can have
   * one outstanding request.
   */
  private static GrantableRequest pendingImageSelectorRequest;
  private static GrantableRequest pendingCameraImageSelectorRequest;

  /**
   * Pairs a weakly held fragment with the chooser params. grant opens the selector, proceed
   * re-requests the same permissions under code 2, and cancel shows the denial. Each does nothing
   * once the fragment has been collected.
   */
  private static final class ImageSelectorRequest implements GrantableRequest {
    private final WeakReference<WebViewFragment> fragmentRef;
    private final WebChromeClient.FileChooserParams params;

    @Override
    public void grant() {
      final WebViewFragment frag = fragmentRef.get();
      if (frag == null) return;
      // 获得权限，执行
      frag.showImageSelector(params);
    }

    @Override
    public void proceed() {
      final WebViewFragment frag = fragmentRef.get();
      if (frag == null) return;
      // 重新请求权限
      frag.requestPermissions(PERMISSIONS_IMAGE_SELECTOR, REQUEST_SHOW_IMAGE_SELECTOR);
    }

    @Override
    public void cancel() {
      final WebViewFragment frag = fragmentRef.get();
      if (frag == null) return;
      frag.showDeniedForImageSelector();
    }

    private ImageSelectorRequest(@NonNull WebViewFragment fragment,
                                 WebChromeClient.FileChooserParams params) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.params = params;
    }

  }

  /**
   * Mirrors ImageSelectorRequest for the camera group: grant opens the camera selector, and
   * proceed re-requests under code 3.
   */
  private static final class CameraImageSelectorRequest implements GrantableRequest {
    private final WeakReference<WebViewFragment> fragmentRef;
    private final WebChromeClient.FileChooserParams params;

    @Override
    public void grant() {
      final WebViewFragment frag = fragmentRef.get();
      if (frag == null) return;
      // 获得权限，执行
      frag.showImageSelectorWithCamera(params);
    }

    @Override
    public void proceed() {
      final WebViewFragment frag = fragmentRef.get();
      if (frag == null) return;
      // 重新请求权限
      frag.requestPermissions(PERMISSIONS_CAMERA_IMAGE_SELECTOR, REQUEST_CAMERA_IMAGE_SELECTOR);
    }

    @Override
    public void cancel() {
      final WebViewFragment frag = fragmentRef.get();
      if (frag == null) return;
      frag.showDeniedForImageSelectorWithCamera();
    }

    private CameraImageSelectorRequest(@NonNull WebViewFragment fragment,
                                       WebChromeClient.FileChooserParams params) {
      this.fragmentRef = new WeakReference<>(fragment);
      this.params = params;
    }

  }

}
