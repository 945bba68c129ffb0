/*
 * RxJava consumer that casts the error to Throwable, reads its message and discards it.
 */
package app.network;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
   @Override
   public final void accept(Object error) {
      ((Throwable)error).getMessage();
   }
}
