package com.evlaza.common.rx;

import c.a.l;

public final class RxBus {

  private final c.a.d1.i<Object> subject;

  public static RxBus getInstance() {
    return Holder.INSTANCE;
  }

  private RxBus() {
    this.subject = c.a.d1.e_2.T().S();
  }

  public void post(Object o) {
    subject.onNext(o);
  }

  public <T> l<T> toObservable(Class<T> clazz) {
    return subject
        .b(clazz)
        .a(c.a.b_2.DROP);
  }

  /**
   * The holder class creates the bus on the first getInstance call, and class initialization makes
   * this thread-safe.
   */
  private static class Holder {

    private static final RxBus INSTANCE = new RxBus();
  }
}
