package app.download;

public final class VerifiedCancellableRef
	implements ab.h_2 {

	@Override
    public final la.e_2 a() {
		// Builds a new descriptor on each call. Every instance describes the same method, so any
		// two instances compare equal.
		return new ab.j_2(
            3,
            FileRepository.validator,
            ImageFileValidator.class,
            "isVerifiedCancellable",
            "isVerifiedCancellable$WeldaRixAndroid_app_productionRelease("
                + "Lcn/weldarix/android/core/model/ContentAsset;"
                + "Ljava/io/File;"
                + "Lkotlin/coroutines/Continuation;)"
                + "Ljava/lang/Object;",
            0, 0
        );
	}

	@Override
    public final boolean equals(Object o) {
		return o instanceof VerifiedCancellableRef ?
            a().equals(
                ((ab.h_2) o).a()
            ) : false;
	}

	/**
	 * Hashes the same descriptor that equals compares, keeping the two consistent.
	 */
	@Override
    public final int hashCode() {
		return a().hashCode();
	}
}
