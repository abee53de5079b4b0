package app.feed.ui;

import app.feed.GroupsViewModel;

/**
 * create builds a fresh instance per continuation. invoke runs the body once, without suspending.
 */
public final class LoadPhotosCoroutine extends a6.j_2 implements h6.e_2 {
    public final GroupsViewModel viewModel;
    public final String id;

    public LoadPhotosCoroutine(GroupsViewModel viewModel, String id, Y5.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Y5.d_2 create(Object obj, Y5.d_2 continuation) {
        return new LoadPhotosCoroutine(this.viewModel, this.id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPhotosCoroutine) create((r6.w) obj, (Y5.d_2) obj2)).invokeSuspend(U5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        U5.a_2.e(obj);
        GroupsViewModel groupsViewModel = this.viewModel;
        // hasMore is reset to false before loadGroups runs, and false is passed as its second
        // argument.
        groupsViewModel.hasMore.setValue(Boolean.FALSE);
        groupsViewModel.loadGroups(this.id, false);
        return U5.y_2.a;
    }
}
