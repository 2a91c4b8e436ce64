/*
 * Builds the data stream without collecting it. The repository's data source is observed, and each
 * emission is mapped through a background task bound to the repository. The mapped flow is
 * wrapped, then fed to a switching collector tied to this loader, and wrapped again.
 */
package unnamed;

import android.content.Context;

public final class DataLoader {

    public final DataRepository repository;
    public final Context context;

    public DataLoader(Context context, DataRepository repository) {
        // A null repository throws NullPointerException here; context is stored without a check.
        repository.getClass();
        this.context = context;
        this.repository = repository;
    }

    public final Flow4 loadDataAsync() {
        DataRepository repo = this.repository;

        Flow4 dataFlow0 = repo.dataSource.observe();
        BackgroundSuspendTask mapper = new BackgroundSuspendTask(null, repo, 15);
        Flow4 dataFlow = FlowBuildersKt.map(dataFlow0, mapper);

        Flow4 dataFlowDef = JobFactory.wrap(dataFlow);

        int index = 2;

        FlowSwitchCollector switchFlow = new FlowSwitchCollector(dataFlowDef, this, index);
        Flow4 dataFlow2 = JobFactory.wrap(switchFlow);
        return dataFlow2;
    }

    }
