/*
 * Contract pairing produce, which takes a transform and a continuation, with asFlow.
 */
package app.compose;

public interface ResultProducer {
    Object produce(ja.e_2 transform, p9.f_2 continuation);

    cb.f_2 asFlow();
}
