package javamodel;

/** Evaluates Java field initializers. */
public interface InitializerEvaluator {
}
