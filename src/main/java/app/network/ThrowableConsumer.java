package app.network;

public final class ThrowableConsumer implements na.b_2 {
   @Override
   public final void c(Object error) {
      ((Throwable)error).getMessage();
   }
}
