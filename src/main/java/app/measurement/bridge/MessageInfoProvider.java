/*
 * Answers, for each message class, whether it is supported and which FieldSchemaInfo describes it.
 */
package app.measurement.bridge;

public interface MessageInfoProvider {
   boolean isSupported(Class<?> type);

   FieldSchemaInfo getInfo(Class<?> type);
}
