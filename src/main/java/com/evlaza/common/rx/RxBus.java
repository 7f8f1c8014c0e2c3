/*
 * Process-wide event bus: post pushes any object into one shared subject, and toObservable returns
 * a Flowable of only the posted objects of a given type.
 */
package com.evlaza.common.rx;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {

  private final Subject<Object> subject;

  public static RxBus getInstance() {
    return Holder.INSTANCE;
  }

  private RxBus() {
    // Serialized so posts from several threads reach subscribers one at a time; subscribers see
    // only events posted after they subscribe.
    this.subject = PublishSubject.create().toSerialized();
  }

  public void post(Object o) {
    subject.onNext(o);
  }

  public <T> Flowable<T> toObservable(Class<T> clazz) {
    return subject
        .ofType(clazz)
        .toFlowable(BackpressureStrategy.DROP);
  }

  private static class Holder {

    private static final RxBus INSTANCE = new RxBus();
  }
}
