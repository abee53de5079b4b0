/*
 * Runs a coroutine body that clears the groups view model's hasMore flag and then calls loadGroups
 * with the id and false. create builds a fresh copy for each continuation, and invoke runs that
 * copy straight through invokeSuspend with kotlin.Unit.INSTANCE. With no suspension point in the
 * body, each run finishes within that single invokeSuspend call.
 */
package app.feed.ui;

import app.feed.GroupsViewModel;

public final class LoadPhotosCoroutine extends a6.j_2 implements h6.e_2 {
    public final GroupsViewModel viewModel;
    public final String id;

    public LoadPhotosCoroutine(GroupsViewModel viewModel, String id, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadPhotosCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPhotosCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U5.a_2.e(result);
        GroupsViewModel groupsViewModel = this.viewModel;
        // The flag is set to false before loadGroups is called.
        groupsViewModel.hasMore.setValue(Boolean.FALSE);
        groupsViewModel.loadGroups(this.id, false);
        return kotlin.Unit.INSTANCE;
    }
}
