/*
 * Coordinates a cached-then-network load and reports each stage as a Resource on one replaying
 * stream. Subscribing starts loadData, which emits loading and reads loadFromDb on the io
 * scheduler. On the first database value, shouldFetch or the forceRefresh flag decides whether
 * createCall runs. Network items go only to saveCallResult, and any later database value is
 * published as success.
 */
package com.evlaza.model.base;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import com.evlaza.common.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public abstract class NetworkBoundResource<ResultType, RequestType> {

  /**
   * ReplaySubject replays every past state to late subscribers. toSerialized lets the database and
   * network callbacks, which may run on different threads, call onNext without overlapping.
   */
  private Subject<Resource<ResultType>> mSubject = ReplaySubject.<Resource<ResultType>>create().toSerialized();

  private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  private boolean mForceRefresh;

  /**
   * Flips to false on the first database value, so only that value can trigger a network fetch,
   * even across several subscriptions.
   */
  private AtomicBoolean mLocalFirst = new AtomicBoolean(true);

  @MainThread
  public NetworkBoundResource() {
    this(false);
  }

  @MainThread
  public NetworkBoundResource(final boolean forceRefresh) {
    this.mForceRefresh = forceRefresh;
  }

  private void fetchFromNetwork(final ResultType localData) {

    Disposable disposable = createCall()
        .doOnNext(item -> {
          saveCallResult(item);
        })
        .subscribe(RxUtils.emptyConsumer(), e -> {
          Timber.e(e, "NetworkBoundResource fetch from network");
          mSubject.onNext(Resource.error(e, localData));
        });

    mCompositeDisposable.add(disposable);
  }

  private void loadData() {
    //loading
    mSubject.onNext(Resource.loading(null));

    Disposable d = loadFromDb().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe(data -> {
          if (mLocalFirst.getAndSet(false)) {
            if (shouldFetch(data)) {
              mSubject.onNext(Resource.loading(data));
              fetchFromNetwork(data);
            } else if (mForceRefresh) {
              mSubject.onNext(Resource.loading(data));
              fetchFromNetwork(data);
            } else {
              mSubject.onNext(Resource.success(data));
            }
          } else {
            mSubject.onNext(Resource.success(data));
          }

        }, e -> {
          Timber.e(e, "NetworkBoundResource load from db error");
          mSubject.onNext(Resource.error(e, null));
        });
    mCompositeDisposable.add(d);
  }

  @MainThread
  public Observable<Resource<ResultType>> getAsObservable() {
    return mSubject.hide()
        .doOnSubscribe(disposable -> {
          // Every subscription triggers another database load, and all of them share this subject
          // and flag.
          loadData();
        })
        .doOnDispose(() -> {
          // Disposing any one subscription clears the shared composite, which stops database and
          // network work for all subscribers.
          mCompositeDisposable.clear();
        });
  }


  /**
   * Called to save the result of the API response.
   */
  @WorkerThread
  public abstract void saveCallResult(RequestType item);

  /**
   * Called with the data in the database to decide whether to fetch potentially updated data from
   * the network.
   */
  @WorkerThread
  public abstract boolean shouldFetch(ResultType data);

  /**
   * Called to get the cached data from the database.
   */
  @MainThread
  public abstract Flowable<ResultType> loadFromDb();

  /**
   * Called to create the API call.
   */
  @WorkerThread
  public abstract Flowable<RequestType> createCall();

}
