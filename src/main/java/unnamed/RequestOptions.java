/*
 * Immutable request settings copied from a mutable builder. The builder starts with defaults:
 * disabled, maxAdsPerPage -1, offset 0, debug off, sampleRate 1, tracking off and no mediator. Its
 * chained setters return the builder itself, and build() passes it to the RequestOptions
 * constructor, which copies each field once.
 */
package unnamed;

public final class RequestOptions {
    public final boolean enabled;
    public final int maxAdsPerPage;
    public final int offset;
    public final boolean debugEnabled;
    public final int sampleRate;
    public final MediatorConfig mediator;
    public final boolean trackingEnabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Deprecated
    public final int getMaxAdsPerPage() {
        return this.maxAdsPerPage;
    }
    public final int getOffset() {
        return this.offset;
    }

    public final boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public final int getSampleRate() {
        return this.sampleRate;
    }

    public final MediatorConfig getMediator() {
        return this.mediator;
    }

    public final boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    /**
     * Values are copied at construction, so later builder changes do not affect this object,
     * though the mediator reference is shared.
     */
    public RequestOptions(RequestOptionsBuilder builder) {
        this.enabled = builder.enabled;
        this.maxAdsPerPage = builder.maxAdsPerPage;
        this.offset = builder.offset;
        this.debugEnabled = builder.debugEnabled;
        this.sampleRate = builder.sampleRate;
        this.mediator = builder.mediator;
        this.trackingEnabled = builder.trackingEnabled;
    }

    public static final class RequestOptionsBuilder {
        public boolean enabled;
        public int maxAdsPerPage;
        public int offset;
        public boolean debugEnabled;
        public int sampleRate;
        public MediatorConfig mediator;
        public boolean trackingEnabled;

        public RequestOptionsBuilder() {
            super();
            this.enabled = false;
            // Sets -1 as the default for maxAdsPerPage.
            this.maxAdsPerPage = -1;
            this.offset = 0;
            this.debugEnabled = false;
            this.sampleRate = 1;
            // offset and trackingEnabled have no setter, so they keep these defaults unless the
            // public fields are assigned directly.
            this.trackingEnabled = false;
        }
        public final RequestOptionsBuilder setEnabled(boolean value) {
            this.enabled = value;
            return this;
        }

        @Deprecated
        public final RequestOptionsBuilder setMaxAdsPerPage(int value) {
            this.maxAdsPerPage = value;
            return this;
        }


        public final RequestOptionsBuilder setDebugEnabled(boolean value) {
            this.debugEnabled = value;
            return this;
        }

        public final RequestOptionsBuilder setSampleRate(int value) {
            this.sampleRate = value;
            return this;
        }

        public final RequestOptionsBuilder setMediator(MediatorConfig value) {
            this.mediator = value;
            return this;
        }

        /**
         * Each call creates a new RequestOptions from the builder's current values, so one builder
         * can produce several differing results.
         */
        public final RequestOptions build() {
            return new RequestOptions(this);
        }
    }
}
