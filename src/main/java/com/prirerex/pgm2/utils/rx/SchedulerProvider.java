package com.prirerex.pgm2.utils.rx;

import io.reactivex.Scheduler;

/**
 * Where view models subscribe (io) and observe (ui).
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
