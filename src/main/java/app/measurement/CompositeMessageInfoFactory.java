/*
 * Picks a MessageInfo provider for a message class by asking the wrapped factories in array order,
 * so the factory at index 0 wins when both accept a class. The constructor keeps the caller's
 * array itself, and that array must hold at least two entries or the loops index past its end.
 */
package app.measurement;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
   public final MessageInfoFactory[] factories;

   @Override
   public final MessageInfo messageInfoFor(Class<?> cls) {
       // only the first two factories are consulted
       for (int i = 0; i < 2; i++) {
           MessageInfoFactory messageInfoFactory = this.factories[i];
           if (messageInfoFactory.isSupported(cls)) {
               return messageInfoFactory.messageInfoFor(cls);
           }
       }
       throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
   }

   @Override
   public final boolean isSupported(Class<?> cls) {
       for (int i = 0; i < 2; i++) {
           if (this.factories[i].isSupported(cls)) {
               return true;
           }
       }
       return false;
   }

   public CompositeMessageInfoFactory(MessageInfoFactory... messageInfoFactoryArr) {
       this.factories = messageInfoFactoryArr;
   }
}
